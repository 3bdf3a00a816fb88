/*
 * Keeps the search history as a JSON string array in shared preferences. Every change reads the
 * whole list, edits it and writes it back.
 */
package com.kotlin.mvvm.ext

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson

private const val SEARCH_HISTORY = "search_history"

/** The searched keywords kept on the device, newest first. */
fun getSearchHistoryData(): List<String> =
    Gson().fromJson(SPUtils.getInstance().getString(SEARCH_HISTORY, "[]"), Array<String>::class.java).toList()

/**
 * Moves k to the front without duplicates: a history of [a, k, b] becomes [k, a, b].
 */
fun saveSearchHistoryData(k: String) = putSearchHistoryData(listOf(k) + (getSearchHistoryData() - k))

fun deleteSearchHistoryData(k: String) = putSearchHistoryData(getSearchHistoryData() - k)

private fun putSearchHistoryData(history: List<String>) = SPUtils.getInstance().put(SEARCH_HISTORY, Gson().toJson(history))
