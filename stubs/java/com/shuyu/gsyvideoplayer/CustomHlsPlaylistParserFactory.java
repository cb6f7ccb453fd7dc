// Stand-in for GSYVideoPlayer's exo2 module (com.shuyu.gsyvideoplayer): the HLS playlist parser
// factory handed to HlsMediaSource.Factory.
package com.shuyu.gsyvideoplayer;

import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;

public class CustomHlsPlaylistParserFactory implements HlsPlaylistParserFactory {
}
