package com.zalvabex.faceidpro.edgelighting.background_image_observe

/** What shows the chosen background: it is told each time another one is chosen. */
interface BackgroundImageObserve {
    fun update(selectedImagePath: String?)
}

/** Tells every attached [BackgroundImageObserve] which background is chosen now. */
class BackgroundImageSubject {
    private val observers = mutableSetOf<BackgroundImageObserve>()

    fun attach(observer: BackgroundImageObserve) {
        observers += observer
    }

    fun notifyChanged(selectedImagePath: String?) {
        observers.toList().forEach { it.update(selectedImagePath) }
    }
}
