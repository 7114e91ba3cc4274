package com.priledor.momoiwatchface.presentation

import com.priledor.momoiwatchface.data.WatchFaceRepository
import unnamed.AppFunctions
import unnamed.MutableValueFlow
import unnamed.ViewModelBase

class WatchfaceViewModel : ViewModelBase() {
    val repository = WatchFaceRepository()

    val selectedWatchfaceState : MutableValueFlow= AppFunctions.createState(null)
    /**
     * Each public name is the same object as its State field, so a write through either one is
     * seen by both.
     */
    val selectedWatchface : MutableValueFlow= selectedWatchfaceState

    val loadingState : MutableValueFlow= AppFunctions.createState(false)
    val loading : MutableValueFlow= loadingState

    val errorState : MutableValueFlow= AppFunctions.createState(null)
    val error : MutableValueFlow= errorState

}
