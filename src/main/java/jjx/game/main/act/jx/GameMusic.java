/*
 * Loads two sound effects into a SoundPool of up to four streams and plays each one on request at
 * full volume.
 */
package jjx.game.main.act.jx;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import jjx.game.main.act.yyh.jx.R$raw;

public class GameMusic {// 音效
	public SoundPool pool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
	public int gain, unlock;

	public GameMusic(Context ctx){
		gain = pool.load(ctx, R$raw.jinbi, 1);
		unlock = pool.load(ctx, R$raw.skill_0, 1);
	}
	public void playGain(){// 获得金币
		// The arguments are left and right volume 1, priority 1, loop 0 so it plays once, and rate
		// 1 for normal speed.
		pool.play(gain, 1, 1, 1, 0, 1);
	}
	public void playUnlock(){// 游戏开通
		pool.play(unlock, 1, 1, 1, 0, 1);
	}
}
