/*
 * The server's endpoints as Retrofit suspend calls, each returning the shared BaseResponse
 * envelope. Form-encoded POSTs send their fields in the body, and {page} and {id} are filled into
 * the path.
 */
package com.kotlin.mvvm.network

import com.kotlin.mvvm.ui.collect.bean.CollectBean
import com.kotlin.mvvm.ui.login.bean.LoginBean
import com.kotlin.mvvm.ui.share.bean.ArticleBean
import com.kotlin.mvvm.ui.share.bean.HotKeyBean
import com.kotlin.mvvm.ui.share.bean.PageBean
import com.kotlin.mvvm.ui.system.bean.SystemBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiService {
    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(@Field("username") username: String, @Field("password") password: String): BaseResponse<LoginBean>

    @FormUrlEncoded
    @POST("user/register")
    suspend fun register(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("repassword") rePassword: String
    ): BaseResponse<LoginBean>

    @GET("tree/json")
    suspend fun getTreeJson(): BaseResponse<List<SystemBean>>

    @GET("hotkey/json")
    suspend fun getSearchHotKeyJson(): BaseResponse<List<HotKeyBean>>

    /**
     * The keyword goes as form field k while page sits in the path. responseSearch asks for page 0
     * first.
     */
    @FormUrlEncoded
    @POST("article/query/{page}/json")
    suspend fun getArticleQuery(@Path("page") page: Int, @Field("k") k: String): BaseResponse<PageBean<ArticleBean>>

    /**
     * The tests read page 0 as the first page of collections.
     */
    @GET("lg/collect/list/{page}/json")
    suspend fun getCollectList(@Path("page") page: Int): BaseResponse<PageBean<CollectBean>>

    /**
     * Sends no form fields, so no FormUrlEncoded is needed. The data of the reply is not used,
     * hence Any?.
     */
    @POST("lg/collect/{id}/json")
    suspend fun collect(@Path("id") id: Int): BaseResponse<Any?>

    /**
     * id is the collection's own id and originId is the article's, as CollectBean holds them.
     */
    @FormUrlEncoded
    @POST("lg/uncollect/{id}/json")
    suspend fun unCollect(@Path("id") id: Int, @Field("originId") originId: Int): BaseResponse<Any?>
}
