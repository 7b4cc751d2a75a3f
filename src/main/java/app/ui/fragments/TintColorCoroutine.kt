package app.ui.fragments

import android.content.res.ColorStateList
import com.pq.hosting.databinding.FragmentHomeBinding
import com.pq.hosting.fragments.HomeFragment
import kotlinx.coroutines.delay

/**
 * Tints the two indicators one after the other, 100 ms apart, with the color resource resolved
 * through the activity. If the coroutine is cancelled during a delay, the remaining indicator
 * keeps its old tint.
 */
suspend fun tintColor(binding: FragmentHomeBinding, fragment: HomeFragment, colorRes: Int) {
    delay(100L)
    binding.firstIndicator.backgroundTintList = ColorStateList.valueOf(
        fragment.requireActivity().getColor(colorRes)
    )
    delay(100L)
    binding.secondIndicator.backgroundTintList = ColorStateList.valueOf(
        fragment.requireActivity().getColor(colorRes)
    )
}
