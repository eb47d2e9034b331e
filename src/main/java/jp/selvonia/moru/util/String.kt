package jp.selvonia.moru.util

/**
 * The pass phrase of the built-in filter assets. It is not part of this source tree, so it is
 * empty here, and the committed assets are made with an empty pass phrase (see README.md).
 */
fun string(): String = ""
