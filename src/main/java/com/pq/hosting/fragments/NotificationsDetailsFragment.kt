package com.pq.hosting.fragments

import android.view.LayoutInflater
import androidx.core.text.HtmlCompat
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import base.NotificationsDetailsFragmentArgs
import base.NotificationsDetailsViewModelFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import databinding.FragmentNotificationsDetailsBinding
import extensions.parseLocalDateTime
import extensions.turnOnScreenOnPreference
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.NotificationsDetailsViewModel

class NotificationsDetailsFragment :
    BaseFragment<NotificationsDetailsViewModel, FragmentNotificationsDetailsBinding>() {

    private val inflater = NotificationsDetailsViewModelFactory
    private val notificationsDetailsViewModel: NotificationsDetailsViewModel by viewModel()

    private val args: NavArgsLazy<NotificationsDetailsFragmentArgs> = navArgs<NotificationsDetailsFragmentArgs>()
    private val factory: (LayoutInflater) -> FragmentNotificationsDetailsBinding = FragmentNotificationsDetailsBinding::inflate

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the screen-on preference is applied again when this screen's view
        // goes away.
        requireActivity().turnOnScreenOnPreference()
    }

    override fun getViewModelFactory()= inflater

    override fun getBindingInflater() = factory

    override fun getViewModel() = notificationsDetailsViewModel

    /**
     * All fields come from the navigation argument, so nothing is fetched again on rotation or
     * return.
     */
    override fun onFragmentReady() {
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // The message is rendered as compact HTML, so tags in the payload become styled text and
        // are not shown raw.
        binding.appNotificationDetailsMessage.text = HtmlCompat.fromHtml(args.value.notification.message, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Turns literal backslash-n pairs from the payload into real blank lines, and starts a new
        // line before each em dash.
        binding.appNotificationDetailsTitle.text = args.value.notification.title.replace("\\n\\n","\n\n").replace("—","\n—")
        binding.appNotificationDetailsDate.text = parseLocalDateTime(args.value.notification.date)
        // Glide is tied to the activity's lifecycle and crops the image to a circle.
        Glide.with(requireActivity())
            .load(args.value.notification.imageUrl)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.appNotificationDetailsImage)
    }
}
