/*
 * Holds one question and answer for the help list; HelpListAdapter hides the question view when
 * answerOnly is set, and every field stays null or false until it is set.
 */
package com.dorrevik.help;

/**
 * 帮助列表的一个问答条目. answerOnly 的条目只显示答案.
 */
public final class HelpItem {
	private String question;
	private String answer;
	private boolean answerOnly;

	public HelpItem() {
	}

	public final void setQuestion(String question) {
		this.question = question;
	}

	public final String getQuestion() {
		return question;
	}

	public final void setAnswer(String answer) {
		this.answer = answer;
	}

	public final String getAnswer() {
		return answer;
	}

	public final void setAnswerOnly(boolean answerOnly) {
		this.answerOnly = answerOnly;
	}

	public final boolean isAnswerOnly() {
		return answerOnly;
	}
}
