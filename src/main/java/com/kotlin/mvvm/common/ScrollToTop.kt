/*
 * Lets a host ask a fragment to scroll to its top, as the search screen's button does.
 */
package com.kotlin.mvvm.common

interface ScrollToTop {
    fun scrollToTop()
}
