/*
 * Wires the form to LoginViewModel. The buttons send the typed fields, and uiState swaps the form
 * for the loading or error view. Any value from getMLoginRegisterBean finishes the activity.
 */
package com.kotlin.mvvm.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import com.kotlin.mvvm.R
import com.kotlin.mvvm.base.BaseActivity
import com.kotlin.mvvm.common.UiState
import com.kotlin.mvvm.databinding.ActivityLoginBinding

/** Logs in or registers; closes once the server answers with a user. */
class LoginActivity : BaseActivity() {
    private val binding by lazy { ActivityLoginBinding.inflate(layoutInflater) }

    private val mViewModel: LoginViewModel by viewModels()

    override fun getContentView() = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        // Must run after setContentView, because setLoadSir needs the form attached to a parent.
        // The error view's reload brings the form back.
        setLoadSir(binding.llForm)
        setSupportActionBar(binding.layoutTitle.toolbar)
        supportActionBar?.setTitle(R.string.login)
        binding.btnLogin.setOnClickListener {
            mViewModel.login(binding.etUsername.text.toString(), binding.etPassword.text.toString())
        }
        binding.btnRegister.setOnClickListener {
            mViewModel.register(
                binding.etUsername.text.toString(),
                binding.etPassword.text.toString(),
                binding.etRepassword.text.toString()
            )
        }
        // LoadComplete, like any state not named here, shows the form again.
        mViewModel.uiState.observe(this) {
            when (it) {
                UiState.Loading -> showLoading()
                UiState.LoadError -> showError()
                else -> showContent()
            }
        }
        // Login and register both post here, so any posted value closes the screen, whatever it
        // holds.
        mViewModel.getMLoginRegisterBean().observe(this) { finish() }
    }

    override fun initData() {
    }
}
