/*
 * Routes view clicks and editor actions to one of two behaviours chosen by kind. With kind 0,
 * editor action code 5 cancels the target task. With any other kind, action code 4 empties the
 * home screen's search bar, removes its focus and hides the soft keyboard.
 */
package app.ui.click

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import com.pq.hosting.databinding.FragmentHomeBinding
import com.pq.hosting.fragments.HomeFragment

/**
 * The target's type must match kind: a CancelableTask for 0 and a HomeFragment otherwise, or the
 * cast throws when the action arrives.
 */
class ViewActionHandler(
    val kind: Int,
    val target: Any
) : ViewCallbacks() {

    override fun onClick(view: View) {
        when (kind) {
            0 -> onViewDetached(view)
            else -> onViewAttached(view)
        }
    }

    override fun onEditorAction(view: View, noun: Int) {
        when (kind) {
            0 -> {
                if (noun == 5) {
                    (target as CancelableTask).cancel()
                }
            }
            else -> {
                // Clear the search, drop focus and hide the keyboard
                if (noun == 4) {
                    val fragment = target as HomeFragment
                    (fragment.binding as FragmentHomeBinding).searchBar.clearText()
                    val searchInput = (fragment.binding as FragmentHomeBinding).searchInput
                    // searchInput is the search bar itself, so focus is dropped from the same view
                    // whose window token is used to hide the keyboard.
                    searchInput.clearFocus()
                    val inputMethodManager =
                        searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(searchInput.windowToken, 0)
                }
            }
        }
    }

    private fun onViewDetached(view: View) {
    }

    private fun onViewAttached(view: View) {
    }
}

/** The home screen's search bar is one SearchView: clearText empties its query without submitting. */
private fun SearchView.clearText() = setQuery("", false)
private val FragmentHomeBinding.searchInput get() = searchBar
