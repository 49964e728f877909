/*
 * Holds a String key together with an Enemy. Java serialization works only if the referenced Enemy
 * is serializable too; otherwise writeObject throws NotSerializableException.
 */
package com.torberia.vshnw.level;

import com.game.enemy.Enemy;

import java.io.Serializable;

/**
 * EnemyBodyData.java
 *
 *  <p/>
 * Serializable pair of a key and its data.
 *
 */
public final class EnemyBodyData implements Serializable {
		/**
		 * Both fields are package-private; only data has a getter.
		 */
		String key;
		Enemy data;
		
		/**
		 * Leaves key and data null.
		 */
		public EnemyBodyData(){	
		}
		
		public EnemyBodyData(String key, Enemy enemy){
			this.key = key;
			this.data = enemy;
		}
		
		public Enemy getData(){
			return this.data;
		}
}
