// Stand-in for media3-exoplayer-hls (androidx.media3.exoplayer.hls.playlist): the type of the
// playlist parser factory a HlsMediaSource.Factory takes.
package androidx.media3.exoplayer.hls.playlist;

public interface HlsPlaylistParserFactory {
}
