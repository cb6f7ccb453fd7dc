// Stand-in for the attribution SDK's GL probe: reads the GL renderer and vendor names once the
// surface is created.
package com.renvario.statisticslib.utils;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class RendererUtil implements GLSurfaceView.Renderer {

    public static String gl_renderer = "";
    public static String gl_vendor = "";

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl_renderer = gl.glGetString(GL10.GL_RENDERER);
        gl_vendor = gl.glGetString(GL10.GL_VENDOR);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }
}
