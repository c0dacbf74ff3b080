package com.ellerix.other_login;

public final class R {
}
