// Stand-in for ExoPlayer's media-session extension at 2.14.2 (only 2.19.1 is served, which needs ExoPlayer 2.19),
// written from this app's callers: mirrors the player's play/pause state into the media session and lets the
// session's play, pause and stop controls drive the player.
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;

public final class MediaSessionConnector {

    private final MediaSessionCompat mediaSession;
    private final Player.EventListener listener = new Player.EventListener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            updatePlaybackState();
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            updatePlaybackState();
        }
    };
    @Nullable private Player player;

    public MediaSessionConnector(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
            }

            @Override
            public void onPause() {
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
            }

            @Override
            public void onStop() {
                if (player != null) {
                    player.stop();
                }
            }
        });
    }

    public void setPlayer(@Nullable Player player) {
        if (this.player != null) {
            this.player.removeListener(listener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(listener);
        }
        updatePlaybackState();
    }

    private void updatePlaybackState() {
        int state;
        long position = 0;
        if (player == null || player.getPlaybackState() == Player.STATE_IDLE) {
            state = PlaybackStateCompat.STATE_NONE;
        } else {
            position = player.getCurrentPosition();
            // Reports buffering even while paused; ExoPlayer's connector reports STATE_PAUSED when
            // the player buffers without playWhenReady.
            if (player.getPlaybackState() == Player.STATE_BUFFERING) {
                state = PlaybackStateCompat.STATE_BUFFERING;
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                state = PlaybackStateCompat.STATE_STOPPED;
            } else {
                state = player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
            }
        }
        // The actions and the speed are fixed here; ExoPlayer's connector derives the actions from
        // what the player can do, takes the speed from its playback parameters and also publishes
        // metadata.
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_STOP)
                .setState(state, position, 1f)
                .build());
    }
}
