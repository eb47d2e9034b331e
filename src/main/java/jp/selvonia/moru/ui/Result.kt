/*
 * Declares an empty marker interface that result types can implement.
 */
package jp.selvonia.moru.ui

interface Result
