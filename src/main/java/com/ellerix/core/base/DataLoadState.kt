/*
 * The four phases a data load reports, beginning at Default.
 */
package com.ellerix.core.base

enum class DataLoadState {
    Default, Loading, Successful, Failure
}
