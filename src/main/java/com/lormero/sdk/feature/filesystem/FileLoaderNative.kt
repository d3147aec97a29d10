package com.lormero.sdk.feature.filesystem

object FileLoaderNative {
    /**
     * JvmStatic makes the JNI binding static; native library must load before calling.
     */
    @JvmStatic
    external fun systemCallCheckFileExists(path: String): Long
}
