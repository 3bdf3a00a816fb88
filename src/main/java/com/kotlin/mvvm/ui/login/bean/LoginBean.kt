/*
 * The user the server returns after a login or a register.
 */
package com.kotlin.mvvm.ui.login.bean

data class LoginBean(val id: Int, val username: String)
