package com.ellerix.snapsolve;

public final class BuildConfig {
}
