/*
 * Serializable class that so far declares only its serialization id.
 */
package com.syvevio.herounion.model.vo;

import java.io.Serializable;

public class LaArticleVo implements Serializable{
	private static final long serialVersionUID = 6162310203212579333L;
}
