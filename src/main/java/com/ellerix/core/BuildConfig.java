package com.ellerix.core;

public final class BuildConfig {
}
