package com.pq.hosting.fragments

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.account.AppViewModel
import app.ui.fragments.BaseBindingFragment
import app.ui.fragments.DependencyProvider
import app.ui.fragments.NotificationDetailsArgs
import app.ui.fragments.NotificationDetailsArgumentsSupplier
import app.ui.fragments.NotificationDetailsInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pq.hosting.databinding.FragmentNotificationDetailsBinding

@Suppress("UNCHECKED_CAST")
class NotificationsDetailsFragment :
    BaseBindingFragment<AppViewModel, FragmentNotificationDetailsBinding>() {

    private val notificationsDetailsViewModel: Lazy<AppViewModel> =
        lazy(LazyThreadSafetyMode.NONE, DependencyProvider(this, 6, NotificationDetailsArgumentsSupplier(this, 0)) as () -> AppViewModel)

    private val args: NavArgsLazy<NotificationDetailsArgs> =
        NavArgsLazy(NotificationDetailsArgs::class, NotificationDetailsArgumentsSupplier(this, 1) as () -> android.os.Bundle)

    override fun bindingInflater() =
        NotificationDetailsInflater.INSTANCE as (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationDetailsBinding

    override fun viewModelBinder(): (AppViewModel) -> Unit = {}

    override fun getViewModel() = notificationsDetailsViewModel.value

    /**
     * All fields come from the navigation argument, so nothing is fetched again on rotation or
     * return.
     */
    override fun onFragmentReady() {
        val binding = requireBinding()
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // The message is rendered as compact HTML, so tags in the payload become styled text and
        // are not shown raw.
        binding.appNotificationDetailsMessage.text = HtmlCompat.fromHtml(args.value.notification.message, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Turns literal backslash-n pairs from the payload into real blank lines, and starts a new
        // line before each em dash.
        binding.appNotificationDetailsTitle.text = args.value.notification.subject.replace("\\n\\n","\n\n").replace("—","\n—")
        binding.appNotificationDetailsDate.text = DateUtils.formatDateTime(requireContext(), args.value.notification.createdate, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
        // Glide is tied to the activity's lifecycle and crops the image to a circle.
        Glide.with(requireActivity())
            .load(args.value.notification.image)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.appNotificationDetailsImage)
    }
}
