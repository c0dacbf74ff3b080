package com.ellerix.push;

public final class BuildConfig {
}
