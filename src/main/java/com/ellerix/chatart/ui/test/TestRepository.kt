/*
 * Empty class whose @Inject constructor lets Dagger create it without a module.
 */
package com.ellerix.chatart.ui.test

import javax.inject.Inject

class TestRepository @Inject constructor() {



}
