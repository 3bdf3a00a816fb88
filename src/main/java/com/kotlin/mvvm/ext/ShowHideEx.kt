/*
 * Extension functions that add fragments to a container and switch which one is visible, working
 * on an activity's supportFragmentManager or a fragment's childFragmentManager. Loading adds the
 * whole list in one transaction. Switching shows one fragment and hides every other fragment in
 * the manager. Visible fragments are capped at RESUMED and hidden ones at STARTED, so only the
 * visible one reaches onResume.
 */
package com.kotlin.mvvm.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle


/**
 * Passes showPosition 0 with a one-element list, so the single root fragment is shown and resumed.
 */
fun Fragment.loadRootFragment(@IdRes containerViewId: Int, rootFragment: Fragment) {
    loadFragmentsTransaction(containerViewId, childFragmentManager, 0, arrayListOf(rootFragment))
}

fun FragmentActivity.loadRootFragment(@IdRes containerViewId: Int, rootFragment: Fragment) {
    loadFragmentsTransaction(containerViewId, supportFragmentManager, 0, arrayListOf(rootFragment))
}

fun Fragment.loadFragments(
    @IdRes containerViewId: Int,
    showPosition: Int = 0,
    fragments: List<Fragment>
) {
    loadFragmentsTransaction(containerViewId, childFragmentManager, showPosition, fragments)
}

fun FragmentActivity.loadFragments(
    @IdRes containerViewId: Int,
    showPosition: Int = 0,
    fragments: List<Fragment>
) {
    loadFragmentsTransaction(
        containerViewId,
        this.supportFragmentManager,
        showPosition,
        fragments
    )
}

/**
 * Adds all fragments to the container; only the one at [showPosition] is resumed,
 * the others are hidden and capped at STARTED.
 */
private fun loadFragmentsTransaction(
    @IdRes containerViewId: Int,
    fragmentManager: FragmentManager,
    showPosition: Int,
    fragments: List<Fragment>,
) {
    // An empty list throws IllegalStateException here, before any transaction is started.
    check(fragments.isNotEmpty()) { "fragments must not empty" }
    val ft = fragmentManager.beginTransaction()
    fragments.forEachIndexed { index, fragment ->
        ft.add(containerViewId, fragment, fragment::class.java.name)
        // A showPosition outside the list matches no index, so every fragment ends up hidden. For
        // example, with 3 fragments and showPosition 3, all three are capped at STARTED.
        if (showPosition == index) {
            ft.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        } else {
            ft.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        }
    }
    // This does not throw if the host has already saved its state, but the change can be lost on
    // restore.
    ft.commitAllowingStateLoss()
}

fun Fragment.showHideFragment(showFragment: Fragment) {
    showHideFragmentTransaction(childFragmentManager, showFragment)
}

fun FragmentActivity.showHideFragment(showFragment: Fragment) {
    showHideFragmentTransaction(supportFragmentManager, showFragment)
}

private fun showHideFragmentTransaction(
    fragmentManager: FragmentManager,
    showFragment: Fragment,
) {
    fragmentManager.beginTransaction().apply {
        show(showFragment).setMaxLifecycle(showFragment, Lifecycle.State.RESUMED)

        // This walks every fragment currently in the manager, not just the ones loadFragments
        // added.
        fragmentManager.fragments.forEach { fragment ->
            if (fragment != showFragment) {
                hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }
    }.commitAllowingStateLoss()
}
