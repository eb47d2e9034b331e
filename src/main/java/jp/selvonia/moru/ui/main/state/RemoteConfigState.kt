/*
 * Holds one remote-config boolean flag; defalut returns it set false.
 */
package jp.selvonia.moru.ui.main.state

data class RemoteConfigState(
    var abemaTvProject: Boolean
) {
    companion object {

        val defalut
            get() = RemoteConfigState(false)
    }
}
