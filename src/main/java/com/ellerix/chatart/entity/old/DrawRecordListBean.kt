/*
 * Response wrapper extending AllResBean that carries a list of DrawRecord items.
 */
package com.ellerix.chatart.entity.old

import com.ellerix.chatart.entity.AllResBean

data class DrawRecordListBean(val data: List<DrawRecord>) : AllResBean() {
}
