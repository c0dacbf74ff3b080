/*
 * Hilt view model for the collect screen that adds only the injected CollectRepository to
 * BaseViewModel.
 */
package com.selrinor.chatai.ui.collect

import com.selrinor.chatai.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CollectViewModel @Inject constructor(
  val repository: CollectRepository
):BaseViewModel()
