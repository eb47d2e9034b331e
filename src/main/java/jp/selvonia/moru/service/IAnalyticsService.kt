/*
 * One hook per tracked action: shutter, showing retouch, and showing filter.
 */
package jp.selvonia.moru.service

interface IAnalyticsService {
    fun onShutter()
    fun onShowRetouch()
    fun onShowFilter()
}
