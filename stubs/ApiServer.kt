/*
 * Stand-in for the article API server that the app talks to, which can't be had here: a small
 * working replacement on 127.0.0.1 (JDK's HttpServer), state in memory, its articles, hot keys and
 * knowledge tree read from api-data.json beside it. It answers only the calls that ApiService makes,
 * each as {"data": ..., "errorCode": 0, "errorMsg": ""}; a failure has another code and a message.
 */
package com.kotlin.mvvm.stub

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

object ApiServer {
    const val PAGE_SIZE = 5

    private class Failure(val code: Int, message: String) : Exception(message)

    private class Article(val id: Int, val title: String, val author: String)

    private class Collect(val id: Int, val originId: Int, val title: String, val author: String)

    private val gson = Gson()
    private val data = gson.fromJson(File("stubs/api-data.json").readText(), JsonObject::class.java)
    private val articles = data["articles"].asJsonArray.mapIndexed { i, a ->
        Article(i + 1, a.asJsonArray[0].asString, a.asJsonArray[1].asString)
    }
    private val passwords = mutableMapOf<String, String>()
    private val sessions = mutableMapOf<String, String>()
    private val collections = mutableMapOf<String, MutableList<Collect>>()
    private var nextId = 1

    /** Starts the server once and points the app's setting api.url at it. */
    val url: String by lazy {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val form = exchange.requestBody.readBytes().decodeToString().split('&').filter { '=' in it }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val token = exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }
                .map { it.trim() }.firstOrNull { it.startsWith("token=") }?.substringAfter('=')
            val reply = try {
                val result = synchronized(this) { answer(exchange.requestURI.path.trim('/'), form, sessions[token]) }
                if (result is Session) exchange.responseHeaders.add("Set-Cookie", "token=${result.token}; Path=/")
                mapOf("data" to if (result is Session) result.user else result, "errorCode" to 0, "errorMsg" to "")
            } catch (failure: Failure) {
                mapOf("errorCode" to failure.code, "errorMsg" to failure.message)
            }
            val body = gson.toJson(reply).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        "http://127.0.0.1:${server.address.port}/".also { System.setProperty("api.url", it) }
    }

    private class Session(val token: String, val user: Map<String, Any>)

    private fun user(name: String) = mapOf("id" to name.hashCode(), "username" to name)

    private fun page(items: List<Any>, page: Int) = mapOf(
        "curPage" to page + 1,
        "pageCount" to (items.size + PAGE_SIZE - 1) / PAGE_SIZE,
        "datas" to items.drop(page * PAGE_SIZE).take(PAGE_SIZE)
    )

    private fun answer(path: String, form: Map<String, String>, user: String?): Any? {
        if (path.startsWith("lg/") && user == null) throw Failure(-1001, "Please log in first")
        val number = path.split('/').firstNotNullOfOrNull { it.toIntOrNull() } ?: 0
        val name = form["username"].orEmpty()
        val password = form["password"].orEmpty()
        return when (path.replace(Regex("/\\d+/"), "/{n}/")) {
            "user/login" -> {
                if (passwords[name] != password) throw Failure(-1, "Wrong username or password")
                Session(UUID.randomUUID().toString().also { sessions[it] = name }, user(name))
            }
            "user/register" -> {
                if (name.isEmpty() || password.isEmpty()) throw Failure(-1, "Username and password must not be empty")
                if (name in passwords) throw Failure(-1, "Username is taken")
                if (password != form["repassword"]) throw Failure(-1, "The two passwords differ")
                passwords[name] = password
                user(name)
            }
            "tree/json" -> data["tree"]
            "hotkey/json" -> data["hotkey"].asJsonArray.map { mapOf("name" to it.asString) }
            "article/query/{n}/json" -> page(articles.filter { it.title.contains(form["k"].orEmpty(), ignoreCase = true) }, number)
            "lg/collect/list/{n}/json" -> page(collections[user].orEmpty().reversed(), number)
            "lg/collect/{n}/json" -> {
                val article = articles.find { it.id == number } ?: throw Failure(-1, "No such article")
                collections.getOrPut(user!!) { mutableListOf() }.add(Collect(nextId++, article.id, article.title, article.author))
                null
            }
            "lg/uncollect/{n}/json" -> {
                collections[user]?.removeAll { it.id == number }
                null
            }
            else -> throw Failure(404, "No such call: $path")
        }
    }
}
