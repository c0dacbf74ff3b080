/*
 * Checks passwords and email addresses with patterns that must match the whole input; empty input
 * is rejected before any pattern runs.
 */
package com.ellerix.chatart.utils

import java.util.regex.Pattern

object RegexUtils {


    /**
     * 是不是密码（6-16位的字母、数字或符号组合）
     */
    fun isPassWord(pwd: String): Boolean {
        // A five-character input such as "abc12" fails the length rule.
        return RegexUtils.isMatch("^[a-zA-Z0-9`~!@#\$%^&*()_<>?:\"{}|,./;'\\[\\]·~！@#￥%……&*（）——\\-+×÷={}|《》？：“”【】、；‘'，。、]{6,16}", pwd)
    }

    /**
     * 是否为电子邮箱
     */
    fun isEmail(input: String): Boolean {
        // 电子邮箱
        return isMatch("^[a-z0-9A-Z+-\\._]+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)*\\.)+[a-zA-Z]{2,}\$", input)
    }

    fun isMatch(regex: String, input: String): Boolean {
        return input.isNotEmpty() && Pattern.matches(regex, input) //返回匹配的结果
    }
}
