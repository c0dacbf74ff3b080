/*
 * Injectable repository with no members; PayResultViewModel receives it through its constructor.
 */
package com.ellerix.chatart.ui.draw.purchase.result

import javax.inject.Inject

class PayResultRepository @Inject constructor() {

}
