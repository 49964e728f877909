package com.torberia.vshnw.level;

import com.game.enemy.Enemy;

import java.io.Serializable;

/**
 * LevelData.java
 *
 *  <p/>
 * Serializable pair of a key and its data.
 *
 */
public final class LevelData implements Serializable {
		/**
		 * Both fields are package-private; only data has a getter.
		 */
		String key;
		Enemy data;
		
		/**
		 * Leaves key and data null.
		 */
		public LevelData(){	
		}
		
		public LevelData(String k, Enemy i){
			this.key = k;
			this.data = i;
		}
		
		public Enemy getData(){
			return this.data;
		}
}
