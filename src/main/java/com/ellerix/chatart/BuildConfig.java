package com.ellerix.chatart;

public final class BuildConfig {
}
