// A replacement written for this project for the unserved library RxPermissions
// (com.tbruyelle.rxpermissions3): the answer for one requested permission.
package com.tbruyelle.rxpermissions3

/**
 * No rationale flag here, unlike RxPermissions' Permission, which also carries
 * shouldShowRequestPermissionRationale.
 */
data class Permission(val name: String, val granted: Boolean)
