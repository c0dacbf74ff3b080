/*
 * An injectable class with no dependencies, which Hilt builds for TestViewModel.
 */
package com.selrinor.chatai.ui.test

import javax.inject.Inject

class TestRepository @Inject constructor(
){
}
