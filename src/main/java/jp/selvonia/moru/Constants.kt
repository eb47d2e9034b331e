package jp.selvonia.moru

/**
 * 定数
 */
object Constants {
    // カメラパーミッションリクエストコード
    const val REQUEST_CAMERA_PERMISSION = 1
    // ストレージ書き込みパーミッションリクエストコード
    const val REQUEST_EXTERNAL_STORAGE_PERMISSION = 2
    // 写真ファイル名
    const val PIC_FILE_NAME = "pic.jpg"
}
