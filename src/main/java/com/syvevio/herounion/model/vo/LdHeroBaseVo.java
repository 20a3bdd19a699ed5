/*
 * Serializable class that so far declares only its serialization id.
 */
package com.syvevio.herounion.model.vo;

import java.io.Serializable;

public class LdHeroBaseVo implements Serializable{
	private static final long serialVersionUID = 660781981427803968L;
}
