/*
 * Shows one notification that arrives as a navigation argument. Once the base fragment reports the
 * view ready, onFragmentReady reads that argument and fills the binding: it renders the message as
 * HTML, adds line breaks to the title, formats the creation time for the device and loads the
 * image circle-cropped with Glide. The back arrow pops the navigation stack.
 */
package com.pq.hosting.fragments

import android.view.LayoutInflater
import androidx.core.text.HtmlCompat
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.fragments.BaseBindingFragment as BaseFragment
import app.ui.fragments.NotificationDetailsArgs as NotificationsDetailsFragmentArgs
import app.ui.fragments.NotificationDetailsInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pq.hosting.databinding.FragmentNotificationDetailsBinding as FragmentNotificationsDetailsBinding
import android.text.format.DateUtils
import com.pq.hosting.domain.model.Notification
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.account.AppViewModel as NotificationsDetailsViewModel
import android.view.ViewGroup
import app.ui.fragments.DependencyProvider
import app.ui.fragments.NotificationDetailsArgumentsSupplier

/**
 * The casts of the shared inflater and provider objects to function types are unchecked, and this
 * silences those warnings.
 */
@Suppress("UNCHECKED_CAST")
class NotificationsDetailsFragment :
    BaseFragment<NotificationsDetailsViewModel, FragmentNotificationsDetailsBinding>() {

    /**
     * An empty binder, so this screen registers no view-model observers of its own.
     */
    private val observeViewModel: (NotificationsDetailsViewModel) -> Unit = {}
    private val notificationsDetailsViewModel: NotificationsDetailsViewModel by viewModel()

    /**
     * Parsed from the fragment's arguments on the first value access and then cached, so the
     * repeated args.value reads in onFragmentReady share one object.
     */
    private val args: NavArgsLazy<NotificationsDetailsFragmentArgs> = navArgs<NotificationsDetailsFragmentArgs>()
    private val factory: (LayoutInflater) -> FragmentNotificationsDetailsBinding = FragmentNotificationsDetailsBinding::inflate

    override fun viewModelBinder() = observeViewModel

    override fun bindingInflater() =
        NotificationDetailsInflater.INSTANCE as (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationsDetailsBinding

    override fun getViewModel() = notificationsDetailsViewModel

    override fun onFragmentReady() {
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.appNotificationDetailsMessage.text = HtmlCompat.fromHtml(args.value.notification.message, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // The escaped text "\\n\\n" (a backslash and an n, twice) becomes a blank line, and each
        // em dash starts a new line: "A\\n\\nB — C" shows as "A", a blank line, "B " and then "—
        // C".
        binding.appNotificationDetailsTitle.text = args.value.notification.title.replace("\\n\\n","\n\n").replace("—","\n—")
        binding.appNotificationDetailsDate.text = parseLocalDateTime(args.value.notification.date)
        // Glide is bound to the activity, so the load follows the activity's lifecycle rather than
        // the fragment's.
        Glide.with(requireActivity())
            .load(args.value.notification.imageUrl)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.appNotificationDetailsImage)
    }

    /** The activity's view model (the shared one), resolved once; it stands before Koin's fragment-scoped viewModel(). */
    private fun viewModel(): Lazy<NotificationsDetailsViewModel> =
        lazy(LazyThreadSafetyMode.NONE, DependencyProvider(this, 6, NotificationDetailsArgumentsSupplier(this, 0)) as () -> NotificationsDetailsViewModel)

    private val binding get() = requireBinding()

    private val FragmentNotificationsDetailsBinding.topAppBar get() = toolbar

    /** The notification's creation time (milliseconds) as a date and time in the device's format. */
    private fun parseLocalDateTime(createdate: Long): String =
        DateUtils.formatDateTime(requireContext(), createdate, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)

    /**
     * Aliases over Notification's subject, createdate and image fields, under the names
     * onFragmentReady uses.
     */
    private val Notification.title get() = subject
    private val Notification.date get() = createdate
    private val Notification.imageUrl get() = image
}
