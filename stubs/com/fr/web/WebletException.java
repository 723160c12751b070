// Stand-in for the report server's class.
package com.fr.web;

public class WebletException extends Exception {
}
