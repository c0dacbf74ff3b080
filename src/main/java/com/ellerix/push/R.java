package com.ellerix.push;

public final class R {
}
