/*
 * Plain holder of a user's uid and nickname, both strings.
 */
package com.calvivia.majiabao.common.bean;

public class UserInfoBean {

	public String uid;
	public String nickname;
}
