/*
 * Holds one lazily made client for the whole app. It is an OkHttp client with an in-memory cookie
 * store, and the Retrofit ApiService with Gson conversion is built on it.
 */
package com.kotlin.mvvm.network

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The API's client; its base URL is the setting api.url, and the session cookies go with every later call. */
class RetrofitFactory private constructor() {
    /**
     * Kept only in memory, so a new process starts without a session.
     */
    private val cookies = mutableListOf<Cookie>()

    private val client = OkHttpClient.Builder().cookieJar(object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            synchronized(this) {
                // A new cookie replaces any stored cookie with the same name, whatever its domain
                // or path, so the latest login cookie wins.
                this@RetrofitFactory.cookies.removeAll { old -> cookies.any { it.name() == old.name() } }
                this@RetrofitFactory.cookies.addAll(cookies)
            }
        }

        // Only stored cookies whose domain, path and secure flag fit the url are sent.
        override fun loadForRequest(url: HttpUrl) = synchronized(this) { cookies.filter { it.matches(url) } }
    }).build()

    val service: ApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("api.url", "http://localhost:8080/"))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    companion object {
        // lazy is synchronized by default, so concurrent first calls still build a single
        // instance.
        private val factory by lazy { RetrofitFactory() }

        fun getInstance(): RetrofitFactory = factory
    }
}
