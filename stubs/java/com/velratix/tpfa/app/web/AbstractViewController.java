/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.web;

import com.velratix.tpfa.app.biz.dispatch.IDispatchService;

import org.springframework.web.servlet.mvc.AbstractController;

/** A controller that reaches the actions through dispatch and shows the view named formView. */
public abstract class AbstractViewController extends AbstractController {

	protected IDispatchService dispatch;

	private String formView;

	public void setDispatch(IDispatchService dispatch) {
		this.dispatch = dispatch;
	}

	public String getFormView() {
		return formView;
	}

	public void setFormView(String formView) {
		this.formView = formView;
	}
}
