/*
 * The load states a view model posts for its screen to show.
 */
package com.kotlin.mvvm.common

enum class UiState { Loading, LoadComplete, LoadError }
