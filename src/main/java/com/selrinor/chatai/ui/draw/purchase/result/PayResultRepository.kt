/*
 * Injectable empty repository; supplies PayResultViewModel's constructor dependency.
 */
package com.selrinor.chatai.ui.draw.purchase.result

import javax.inject.Inject

class PayResultRepository @Inject constructor()
