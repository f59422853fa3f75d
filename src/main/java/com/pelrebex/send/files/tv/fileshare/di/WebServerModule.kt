/*
 * Builds the application-wide AndServer web server on a fixed port with a ten-second timeout. The
 * provider only builds the server; it is not started here.
 */
package com.pelrebex.send.files.tv.fileshare.di

import android.content.Context
import com.yanzhenjie.andserver.AndServer
import com.yanzhenjie.andserver.Server
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object WebServerModule {
    /**
     * Exposed as a constant so other code can use the same port the server binds to.
     */
    const val PORT = 28763

    @Provides
    @Singleton
    fun providesWebServer(@ApplicationContext context: Context): Server =
        AndServer.webServer(context).port(PORT).timeout(10, TimeUnit.SECONDS).build()
}
