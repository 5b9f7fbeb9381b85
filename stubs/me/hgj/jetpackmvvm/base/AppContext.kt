// Stand-in for JetpackMvvm's appContext: the running Application, read from the framework's ActivityThread.
package me.hgj.jetpackmvvm.base

import android.app.Application

val appContext: Application
    get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
