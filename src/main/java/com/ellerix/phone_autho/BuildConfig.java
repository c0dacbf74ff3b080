package com.ellerix.phone_autho;

public final class BuildConfig {
}
