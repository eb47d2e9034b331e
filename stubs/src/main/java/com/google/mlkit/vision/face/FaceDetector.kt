// Plain stand-in for ML Kit's face detector (not served by the registry; a face engine is not
// rebuilt): it finds no faces, through a completed play-services Task.
package com.google.mlkit.vision.face

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

class FaceDetector internal constructor() {
    fun process(image: InputImage): Task<List<Face>> = Tasks.forResult(emptyList())
}
