/*
 * Checks email and password text against regular expressions. isMatch needs the whole input to
 * match and rejects empty input.
 */
package com.ellerix.uicore.utils

import java.util.regex.Pattern

object RegexUtils {

    fun isEmail(input: String) =
        isMatch("^[a-z0-9A-Z+-._]+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)*.)+[a-zA-Z]{2,}", input)

    fun isMatch(regex: String, input: String): Boolean {
        return input.isNotEmpty() && Pattern.matches(regex, input)
    }


    fun isPassWord(pwd: String): Boolean {
        val regex =
            "`~!@#\$%^&*()_<>?:\"{}|,./;'\\[\\]\u00b7~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014\\-+\u00d7\u00f7={}|\u300a\u300b\uff1f\uff1a\u201c\u201d\u3010\u3011\u3001\uff1b\u2018'\uff0c\u3002\u3001"
        // Accepts 6 to 16 characters, each a letter, a digit or one of the listed symbols, with no
        // required mix.
        val regex2 = "^[a-zA-Z0-9$regex]{6,16}"
        return isMatch(regex2, pwd)
    }
}
