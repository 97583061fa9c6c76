/*
 * Both helpers replace a fragment's arguments with a new Bundle built from the pairs and return
 * the same fragment, so they can be chained after the constructor.
 */
package app.util

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun <F : Fragment> F.withArguments(vararg pairs: Pair<String, Any?>) = apply {
    arguments = bundleOf(*pairs)
}

fun <DF : DialogFragment> DF.withDialogArguments(vararg pairs: Pair<String, Any?>) = apply {
    arguments = bundleOf(*pairs)
}
