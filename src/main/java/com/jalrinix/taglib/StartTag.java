/*
 * Renders a read-only star rating for a WebWork JSP tag. doStartTag either prints a CSS block
 * built from the image path and size attributes, or looks up value on the ValueStack and passes
 * the number to buildStart. buildStart turns that number into lit, split and unlit radio inputs.
 * If the lookup finds nothing, the default text is printed instead, HTML-encoded when escape is
 * set. The tag body is always skipped.
 */
package com.jalrinix.taglib;

import com.opensymphony.util.TextUtils;
import com.opensymphony.webwork.views.jsp.WebWorkTagSupport;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Random;

import javax.servlet.jsp.JspException;

public class StartTag extends WebWorkTagSupport {
	private static final long serialVersionUID = 1L;
	/**
	 * 字段需要绑定到的defaultValue的值
	 */
	private String defaultValue;
	/**
	 * 字段需要绑定到的值
	 */
	private String value;
	/**
	 * 是否进行编码
	 */
	private boolean escape = false;

	/**
	 * 自定义图片长度
	 */
	private int length;

	/**
	 * 图片路径
	 */
	private String startImagePath;

	/**
	 * 图片宽度
	 */
	private String startWidth;

	/**
	 * 图片高度
	 */
	private String startHeight;

	/**
	 * 重写此方法，用来处理标签体内容
	 */
	public int doStartTag() throws JspException {
		try {
			Object actualValue = null;// 目标值
			if (value == null) {// 如果未设置值，则默认为top 取当前ValueStack的正在执行的对象
				// The default is written into the field, so it stays on this tag instance.
				this.value = "top";
			}
			// When an image path is set, only the CSS is printed and the rating value is not
			// looked up in this call.
			if (this.startImagePath != null && !"".equals(this.startImagePath)) {// 如果设置了图片路径，则采用自定义图片路径
				this.pageContext.getOut().print(customImage());
			} else {
				actualValue = getStack().findValue(value, String.class);// 根据value到当前ValueStack中找到值
				if (actualValue != null) {
					pageContext.getOut().print(buildStart((String) actualValue));
				} else if (this.defaultValue != null) {
					// Escaping applies only to this default text, not to the star markup.
					pageContext.getOut().print(prepare(this.defaultValue));
				}
			}
		} catch (IOException e) {
			throw new JspException(e);
		}
		return SKIP_BODY;
	}

	/**
	 * 判断是否转义
	 *
	 * @param value
	 * @return
	 */
	private Object prepare(Object value) {
		if (escape) {
			return TextUtils.htmlEncode(value.toString());
		}
		return value;
	}

	/**
	 * 自定义图片样式
	 *
	 * @return
	 * @throws IOException
	 */
	private String customImage() throws IOException {
		StringBuffer buffer = new StringBuffer();
		buffer.append("<style type=\"text/css\">");
		// 自定义温度条的css样式
		buffer.append("div.rating-cancel,div.star-rating{float:left;width:"+startWidth+"px;height:"+startHeight+"px;text-indent:-999em;cursor:pointer;display:block;background:transparent;overflow:hidden}");
		buffer.append("div.star-rating,div.star-rating a{background:url("+startImagePath+") no-repeat 0 0px}");
		buffer.append("div.rating-cancel a,div.star-rating a{display:block;width:"+startWidth+"px;height:100%;background-position:0 0px;border:0}");
		buffer.append("div.star-rating-on a{background-position:0 -"+startHeight+"px!important}");
		buffer.append("</style>");
		return buffer.toString();
	}

	/**
	 * 打印
	 *
	 * @param actualValue
	 * @throws IOException
	 */
	private String buildStart(String actualValue) throws IOException {

		StringBuffer buffer = new StringBuffer();
		int tempLength = 0;// 记录实际点亮个数

		// 进行四舍五入
		BigDecimal bd = new BigDecimal(actualValue);
		// Example: "3.76" becomes 3.8; text that is not a number makes the BigDecimal constructor
		// throw NumberFormatException out of doStartTag.
		double allValue = bd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

		// 4.1~4.2的分设置成4.2分
		if(4.1 <= allValue && allValue <= 4.2){
			// Values from 4.1 to 4.2 become 4.2, which lights one fifth of the split star below.
			allValue = 4.2;
		}
		//计量整数值 即实际多少星
		int intValue = (int)allValue; // 这里进行强制转换即可达到取整的目的
		// 获取整数部分
		double douValue = allValue - intValue; // 获取小数部分
		Random random = new Random();

		// Each group of inputs gets a random name from 0 to 99998 so it forms its own radio group
		// on the page.
		int intRandom = random.nextInt(99999);// 根据随机数隔离条件，防止重复

		// With a positive length, ratings at or above it show exactly length lit stars and no
		// split star; 5.3 with length 5 gives five.
		if(length > 0 && intValue >= length){
			intValue = length;
			douValue = 0;
		}

		// 设置点亮星星
		for(int index=0;index<intValue;index++){
			buffer.append("<input name=\"adv"+intRandom+"\" type=\"radio\" class=\"star\" disabled=\"disabled\" checked=\"checked\" value=\"\"/>");
			tempLength++;
		}

		// 设置半颗星星
		int douRandom = random.nextInt(99999);// 根据随机数隔离条件，防止重复
		if(douValue > 0){
			// The fraction is counted in fifths: 3.6 leaves about 0.6, and 0.6 * 10 / 2 rounds to
			// 3 lit slices out of 5.
			douValue = Math.round(douValue * 10 / 2); // 取一位小数 4舍5入 除2之后取整
			int fullIndex = (int)douValue;// 根据取整后的结果，定义实际点亮星动画长度
			// 将5个星星拆分成5个区域
			for(int index=0;index<5;index++){
				// 当点亮数小于实际点亮数，则进行点亮操作
				if(index < fullIndex){
					// Slices before fullIndex are checked, the rest are drawn unchecked, and all
					// five share one group name.
					buffer.append("<input name=\"adv"+douRandom+"\" type=\"radio\" class=\"star {split:5}\" disabled=\"disabled\" checked=\"checked\" value=\"\"/>");
				}else{// 否则只画当前星星  不点亮
					buffer.append("<input name=\"adv"+douRandom+"\" type=\"radio\" class=\"star {split:5}\" disabled=\"disabled\" value=\"\"/>");
				}
			}
			// The split star takes up one star position when counting toward length.
			tempLength++;
		}
		
		// 设置 不显示亮度的部分
		int lenRandom = random.nextInt(99999);// 根据随机数隔离条件，防止重复
		if(length > 0){
			// This pads with unlit stars up to length; 3.6 with length 5 uses 3 + 1 positions and
			// adds one unlit star. With length 0 nothing is added.
			for(int index=0;index<(length - tempLength);index++){
				buffer.append("<input name=\"adv"+lenRandom+"\" type=\"radio\" class=\"star\" disabled=\"disabled\" value=\"\"/>");
			}
		}
		return buffer.toString();
	}

	/**
	 * By JavaBeans naming, this setter backs a tag attribute called "default".
	 */
	public void setDefault(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public void setEscape(boolean escape) {
		this.escape = escape;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public void setStartImagePath(String startImagePath) {
		this.startImagePath = startImagePath;
	}

	public void setStartWidth(String startWidth) {
		this.startWidth = startWidth;
	}

	public void setStartHeight(String startHeight) {
		this.startHeight = startHeight;
	}
}
