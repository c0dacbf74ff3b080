/*
 * Holds no state or methods; its empty injectable constructor lets the dependency injector supply
 * it.
 */
package com.selrinor.chatai.ui.draw.result

import javax.inject.Inject

class DrawResultRepository @Inject constructor() {}
